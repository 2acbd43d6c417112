package app.expandable.internal;

public class AnimationHelper {
  public static AnimationHelper instance;

  /**
   * Creates the shared instance on the first call; later calls return that same object.
   */
  public static AnimationHelper getInstance() {
    if (instance == null) {
      instance = new AnimationHelper();
    }
    return instance;
  }
}
