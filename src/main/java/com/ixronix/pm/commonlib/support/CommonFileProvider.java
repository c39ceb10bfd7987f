package com.ixronix.pm.commonlib.support;

import androidx.core.content.FileProvider;

/**
 * 全局FileProvider
 */
public class CommonFileProvider extends FileProvider {
}
