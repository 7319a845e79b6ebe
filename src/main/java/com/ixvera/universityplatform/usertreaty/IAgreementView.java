/*
 * Callback that receives an agreement's config once it has been fetched.
 */
package com.ixvera.universityplatform.usertreaty;

import com.ixvera.ui.base.bean.SystemConfigBean;

public interface IAgreementView {
    void agreementCallBack(SystemConfigBean resp);
}
