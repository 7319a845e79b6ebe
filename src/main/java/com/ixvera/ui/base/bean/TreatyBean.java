package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * An agreement text as /api/v1/5d63befcb25d9 answers it.
 */
public class TreatyBean implements Serializable {
}
