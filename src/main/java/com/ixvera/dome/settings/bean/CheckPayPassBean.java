package com.ixvera.dome.settings.bean;

/**
 * The answer of the pay-password check (/api/v1/5f69e1b6a9b68); no field of it is read.
 */
public class CheckPayPassBean {
}
