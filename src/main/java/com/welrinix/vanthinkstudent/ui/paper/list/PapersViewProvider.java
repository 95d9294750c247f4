/*
 * Provider method that yields the fragment as PapersView.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

/**
 * @see PapersFragmentModule
 */
public final class PapersViewProvider {
  public static PapersView provideView(PapersFragmentModule module, PapersFragment fragment) {
    // The module's return value is ignored and the fragment is returned directly, after a null
    // check.
    module.provideOralView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
