package com.welrinix.vanthinkstudent.ui.oral.list;

/**
 * @see OralFragmentModule
 */
public final class OralViewProvider implements c.b.c_2<OralView> {
  /**
   * Always returns the fragment passed in, which is also what the module returns.
   */
  public static OralView provideView(OralFragmentModule module, OralFragment fragment) {
    module.provideOralView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
