package androidx.lifecycle.viewmodel.savedstate;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    @SuppressWarnings("JavadocReference")
    public static final int view_tree_saved_state_registry_owner=0x7f090542;

    @SuppressWarnings("JavadocReference")
    public static final int view_tree_view_model_store_owner=0x7f090543;
  }
}
