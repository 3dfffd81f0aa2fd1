package belteNia.dcloud;

/**
 * Binding-variable ids, as the data-binding compiler generates them: "_all" is 0 and the names
 * follow in alphabetical order, the same ids as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int bindClick = 1;

  public static final int bindViewModel = 2;

  public static final int click = 3;

  public static final int data = 4;

  public static final int goodsData = 5;

  public static final int isSelected = 6;

  public static final int listener = 7;

  public static final int pageType = 8;

  public static final int replyName = 9;

  public static final int time = 10;

  public static final int type = 11;

  public static final int viewModel = 12;
}
