package com.beldavia.picture.view;

import androidx.core.content.FileProvider;

/**
  * 类功能描述：应用自身的 FileProvider
  */


public class BeldaviaFileProvider extends FileProvider {
}
