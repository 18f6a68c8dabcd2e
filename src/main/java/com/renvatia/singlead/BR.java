/*
 * Integer ids for data binding variables; _all, which is 0, stands for every variable at once.
 */
package com.renvatia.singlead;

public class BR {
  public static final int _all = 0;

  public static final int component = 1;

  public static final int onClickListener = 2;

  public static final int viewModel = 3;
}
