/*
 * Holds the string keys used to read JSON fields and preferences across the game, plus a small
 * factorial helper.
 */
package app.game;

public class Constants {

	/**
	 * Multiplies 2 through n into a long, so 0 and 1 give 1 and 5 gives 120. A negative n throws,
	 * and any n above 20 exceeds the long range and wraps.
	 */
	public long factorial(final int n) {
		if (n < 0) {
			throw new ArithmeticException("n < 0");
		}
		long result = 1;
		for (int i = 2; i <= n; i++) {
			result *= i;
		}
		return result;
	}
	public static String DATA_KEY = "data";
	public static String UN_KEY = "un";
	public static String ID_KEY = "_id";
	public static String UI_KEY = "ui";
	public static String CARDS_KEY = "cards";
	public static String FIRST_TIME_KEY = "isFirstTime";
	public static String W_KEY = "w";
	public static String POINTS_KEY = "points";
	
	public static String RW_KEY = "rw";
	public static String PENALTY_KEY = "penalty";
	
	//DAILY QUEST
	
	public static String ARRAY_TIME_KEY ="array_time";
	/**
	 * Together with ARRAY_TIME_KEY above, these name fields of each daily quest entry. task_id is
	 * the value matched against a quest type.
	 */
	public static String ARRAY_REWARD_KEY ="array_reward";
	public static String TASK_NAME_KEY= "task_name";
	public static String TASK_COMPLETE_KEY="task_complete";
	public static String TASK_ID_KEY="task_id";
	
	public static String UNIQID_KEY="uniqid";
	public static String FCM_TOKEN_KEY="fcm_token";
	
}
