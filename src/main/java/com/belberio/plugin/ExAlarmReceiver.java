package com.belberio.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast delivered here is accepted and ignored; no work is done.
 */
public class ExAlarmReceiver extends BroadcastReceiver {
    /**
     * This method is called when the BroadcastReceiver is receiving an Intent
     * broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
