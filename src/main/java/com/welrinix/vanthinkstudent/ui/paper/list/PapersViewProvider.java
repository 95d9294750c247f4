package com.welrinix.vanthinkstudent.ui.paper.list;

/**
 * @see PapersFragmentModule
 */
public final class PapersViewProvider implements c.b.c_2<PapersView> {
  /**
   * Always returns the fragment passed in, which is also what the module returns.
   */
  public static PapersView provideView(PapersFragmentModule module, PapersFragment fragment) {
    module.provideOralView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
