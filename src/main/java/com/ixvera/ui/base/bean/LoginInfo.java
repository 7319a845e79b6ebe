package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * Login details cached per account (AccountManger.getLoginInfo).
 */
public class LoginInfo implements Serializable {
}
