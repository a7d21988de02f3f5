/*
 * Lets a level through when it is at or above the threshold (INFO by default); a lower level, such
 * as DEBUG under the default, falls back to Log.isLoggable for the tag.
 */
package app.lifecycle;

import android.util.Log;

public class LogFilter {
	public int level;

    public LogFilter(int level) {
    	this.level = level;
    }

    public boolean isLoggable (String tag , int level) {
    	return this.level <= level || Log.isLoggable (tag , level) ;
    }

    public LogFilter() {
    	level = Log.INFO;
    }
    
    public int abs(int value) {
        return value < 0 ? -value : value;
    }
}
