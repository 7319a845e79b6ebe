package com.ixvera.healthymall.wallet.bean;

/**
 * Whether a pay password is set (/api/v1/604f064040df0); no field of it is read.
 */
public class PasswordStatus {
}
