/*
 * start must run before any other call, because every record is read and written through the
 * application context it keeps, in the private "channel" preferences file. activate overwrites a
 * single activation entry, while addChannelData appends one line per sale to an ever-growing
 * string.
 */
package com.telrebex.channelsdk;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps the channel's records (the activation and each sale) in the app's SharedPreferences.
public class ChannelAgent {

	static Context context;

	public static void start(Context c) {
		context = c.getApplicationContext();
	}

	public static void activate() {
		records().edit().putString("activation", ChannelData.gameId + " " + ChannelData.gameName).apply();
	}

	public static void addChannelData(ChannelData data) {
		SharedPreferences records = records();
		// For prop "4元道具", paymoney 4 and payflag 2, this builds the line "4元道具 4 2\n".
		String sale = data.prop + " " + data.paymoney + " " + data.payflag + "\n";
		records.edit().putString("sales", records.getString("sales", "") + sale).apply();
	}

	private static SharedPreferences records() {
		return context.getSharedPreferences("channel", Context.MODE_PRIVATE);
	}
}
