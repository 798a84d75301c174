/*
 * Parses a title|url entry, escaping the pipe because split takes a regex; an entry without a pipe
 * throws at parts[1].
 */
package vn.tormerex.game.sdk.model;

public class DashBoardItem {
	private String title, url;

	public DashBoardItem(String item) {
		String[] parts = item.split("\\|");
		title = parts[0];
		url = parts[1];
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return title;
	}
}
