/*
 * Callbacks for a connection being established or lost.
 */
package shg.vn.track;

public interface MQTTListener
{
	void onConnectSuccess();
	
	void onDisconnected();
}
