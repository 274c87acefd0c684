package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.LoginResponse

interface LoginContract {

    /**
     * Presenter side of the login screen; results come back through View.
     */
    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * 执行登录操作
         * @param type 登录类型
         * @param idToken 身份token
         * @param openid 用户openid
         * @param email 用户邮箱
         * @param username 用户名
         * @param avatar 头像
         * @param countryCode 国家代码
         */
        fun doLogin(
            type: String,
            idToken: String?,
            openid: String,
            email: String?,
            username: String?,
            avatar: String?,
            countryCode: String?
        )
    }

    /**
     * View receives only success here; loading and error display come from BaseView.
     */
    interface View : BaseContract.BaseView {
        /**
         * 登录成功回调
         * @param info 登录响应数据
         */
        fun loginSuccess(info: LoginResponse)
    }
}
