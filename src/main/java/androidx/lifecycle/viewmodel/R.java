package androidx.lifecycle.viewmodel;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    @SuppressWarnings("JavadocReference")
    public static final int view_tree_view_model_store_owner=0x7f090543;
  }
}
