package vn.tormerex.game.sdk.model;

public class DashBoardItem {
	private String title, url;

	public DashBoardItem(String item) {
		title = item.split("\\|")[0];
		url = item.split("\\|")[1];
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return title;
	}
}
