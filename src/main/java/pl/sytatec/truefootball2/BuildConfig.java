package pl.sytatec.truefootball2;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
