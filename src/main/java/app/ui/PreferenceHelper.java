/*
 * Holds one editor for the private "my_data" preferences, shared through a static instance that
 * callers create lazily.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	public static PreferenceHelper instance;

	public SharedPreferences.Editor editor;

	public PreferenceHelper(Context context) {
		this.editor = context.getSharedPreferences("my_data", Context.MODE_PRIVATE).edit();
	}
}
