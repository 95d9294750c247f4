/*
 * Adds nothing to FileProvider, so all of its behaviour is inherited.
 */
package com.welrinix.lib.core.common;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
