/*
 * Fixed integer ids for data-binding variable names, numbered from 0 in name order; _all is 0 and
 * config, the last, is 10.
 */
package com.selvedor.base;

public class BR {
  public static final int _all = 0;

  public static final int _bean = 1;

  public static final int _bindingCode = 2;

  public static final int _contacts = 3;

  public static final int _context = 4;

  public static final int _data = 5;

  public static final int _dict = 6;

  public static final int _isDrawer = 7;

  public static final int _user = 8;

  public static final int _userCompany = 9;

  public static final int config = 10;
}
