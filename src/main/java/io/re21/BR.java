/*
 * Maps each binding variable name to an int. Bindings and adapters pass these ints instead of
 * strings, so both sides must read them from this one table.
 */
package io.re21;

/**
 * Ids of the layouts' binding variables, as data binding numbers them; the bindings' setVariable
 * and the adapters' models use the same numbers.
 */
public class BR {
  /**
   * _all is 0, which data binding treats as "every variable changed", so a notification with it
   * refreshes all bound values.
   */
  public static final int _all = 0;

  /**
   * The ids are not consecutive and several numbers are skipped. Code must use the constants,
   * never a computed range or count.
   */
  public static final int income = 1;
  public static final int balanceSummaryUiState = 2;
  public static final int presenter = 3;
  public static final int category = 4;
  public static final int categoryGroup = 6;
  public static final int detail = 7;
  public static final int dflContent = 8;
  public static final int categoryBudget = 11;
  public static final int date = 12;
  public static final int text = 13;
  public static final int subtitle = 14;
  public static final int filter = 15;
  public static final int filterType = 16;
  public static final int savingGoal = 19;
  public static final int icon = 20;
  public static final int image = 22;
  public static final int isLoading = 25;
  public static final int isOverBudget = 26;
  public static final int item = 27;
  public static final int state = 29;
  public static final int title = 30;
  public static final int questions = 31;
  public static final int currentAmount = 32;
  public static final int pushMessage = 33;
  public static final int entryViewModel = 34;
  public static final int onClickListener = 36;
  public static final int onItemClickListener = 37;
  public static final int score = 39;
  public static final int budgetAmount = 40;
  public static final int signupResult = 42;
  public static final int phoneNumber = 43;
  public static final int resource = 46;
  public static final int retryCallback = 49;
  public static final int label = 50;
  public static final int selected = 55;
  public static final int total = 57;
  public static final int targetAmount = 58;
  public static final int remainingAmount = 59;
  public static final int transaction = 61;
  public static final int tutorial = 62;
  public static final int loadingResource = 64;
  public static final int user = 65;
  public static final int otpCode = 66;
  public static final int verifyResult = 67;
  public static final int viewModel = 68;
  public static final int loadingState = 69;
}
