/*
 * Callbacks reporting that a code was sent and delivering the raw verification response.
 */
package com.ixvera.dome.settings.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;

public interface ICodeView {
	
	void getCodeResponse();
	
	void checkCodeResponse(BaseResponse data);
}
