/*
 * Gathers the app's shared constants: route paths naming activities, keys for stored values and
 * for values passed between screens, web addresses, HTTP and business status codes, and timer
 * durations. KVUtil files its JSON records under USER_KEY, USER_COURSE_DATA, USER_ENROLLPLAN and
 * USER_MESSAGE, so changing one of those values leaves data saved under the old value out of reach
 * through that key. Two mutable flags also live here as global state shared by every reader.
 */
package com.torvatix.appname.common.util

/**
 * Never needs an instance: every member sits in the companion object and is read as
 * Constants.NAME.
 */
class Constants {
    /**
     * Each const val is copied into calling code at compile time, so changing one needs its users
     * rebuilt; the var flags and the computed agreement addresses are real runtime fields, and the
     * flags start false again whenever the process restarts.
     */
    companion object {
        /** 登陆 */
        const val PATH_LOGIN = "/login/LoginActivity"

        /** 主页面 */
        const val PATH_MAIN = "/ui/MainActivity"

        /** 智能学习系统显示 */
        var isStartDP = false

        /** 智能学习系统安装 */
        var isSoLoad: Boolean = false

        /** WebActivity 跳转 **/
        const val PATH_WEB = "/ui/WebActivity"

        /** MessageActivity 跳转 **/
        const val PATH_WEB_MESSAGE = "/ui/WebMessageActivity"

        /** 添加微信客服 */
        const val ADD_CUSTOMER_SERVICE :String = "https://app.portal.example/omsappwebapi/obs/public/oms_app_shared.png"

        /**
         * 模拟实操学习系统
         * */
        const val PATH_WEB_SIMULATION = "/ui/WebSimulationPracticaLearningSystemActivity"

        /** 智能学习系统弹窗  **/
        const val IS_CHECK: String = "is_check"

        /** 专属客服 */
        const val PATH_ONLINE_MESSAGE = "/ui/customer/OnlineMessageActivity"

        /**
         * 登录 key
         */
        const val USER_LOGIN = "login"

        /**
         * 用户 token
         */
        const val USER_TOKEN = "user_token"

        /**
         * 用户 cookie
         */
        const val USER_COOKIE = "user_cookie"



        /**
         * 用户名 key
         */
        const val USER_NAME = "user_name"



        /**
         * 手机号 key
         */
        const val USER_PHONE = "user_phone"

        /**
         * 用户信息 key
         */
        const val USER_KEY = "user_key"

        /** 个人手持证件二维码解析类型  **/
        const val USER_HANDTYPE: String = "user_handtype"

        /** 个人学员考试身份证id */
        const val USER_STUDENT_EXAMINEEIDENTITYID: String = "user_student_examineeidentityid"

        /** 招生系统修改报名信息保存身份证 */
        const val USER_CARDNO: String = "USER_CARDNO"

        /** 课程数据 */
        const val USER_COURSE_DATA: String = "user_course_data"

        /** 招生计划 */
        const val USER_ENROLLPLAN: String = "user_enrollplan"

         /** 邀请码**/
        const val USER_POSITION: String = "user_position"

        /** 第三方身份验证有效期**/
        const val USER_EXPIRESIN: String = "user_expiresin"

        /**
         * This text is compared exactly wherever it is used, so its mixed case counts; refer to
         * the constant instead of retyping the string.
         */
        const val  USER_PAPERID = "user_PaperId"

        /** 工作单位**/

        const val USER_UNITNAME: String = "user_UnitName"
        /** 性别**/
        const val USER_GENDER: String = "user_Gender"
        /** 地址**/
        const val USER_ADDRESS: String = "user_Address"

        /** 协议*/
        val USER_AGREEMENT = "https://app.portal.example/omsappwebapi/".removeSuffix("omsappwebapi/") + "#/z";

        /** 隐私协议*/
        val PRIVACY_POLICY = "https://app.portal.example/omsappwebapi/".removeSuffix("omsappwebapi/") + "#/y";

        /**
         * The standard media type string for JSON bodies.
         */
        const val APPLICATION :String= "application/json"

        /**
         * Three separate WeChat identifiers, two for mini-programs and one for the app; callers
         * choose which one by name.
         */
        const val WECHAT_APPLET_ID :String = "YOUR_WECHAT_APPLET_ID"
        const val  SHARE_WECHAT_APPLET_ID :String = "YOUR_SHARE_WECHAT_APPLET_ID"
        const val APP_ID = "YOUR_WECHAT_APP_ID"


        /** HTTP 成功二0 0*/
        const val HTTP_SUCCESS = 200
         /** HTTP 成功二0 0*/
        const val HTTP_SUCCESS_TWO = 200
        /** HTTP 请求验证无效*/
        const val HTTP_AUTH_INVALID = -1001 // HTTP 错误请求

        /** 考试身份*/
        const val EXAMENROLLINFOID: String  ="examenrollinfoid"

        /** 验证码倒计时*/
        const val DURATION_VERIFICATION = 60000L
        /** 时间间隔*/
        const val DURATION_TIMER_STEP = 1000L

        /**
         * Declared as Int, while the DURATION_ values above are Long; its 1000 equals
         * DURATION_TIMER_STEP.
         */
        const val MIN_CLICK_DELAY_TIME = 1000

        /** web页跳转*/
        const val WEB_LINK = "web_link"
        /**
         * Pairs with WEB_LINK to carry the page title; sender and receiver should both refer to
         * this constant rather than to the literal text.
         */
        const val WEB_TITLE = "web_title"
        const val WEB_LEFT_TITLE = "web_left_title"
        const val SIZE_FLOAT = "size_float"

        /** 扫一扫主页面*/
        const val PATH_SHOW_IMAGE = "/ui/ShowImageActivity"

        /** 考场安排*/
         const val PATH_EXAM = "/ui/ExamInterfaceActivity"
         /** 报名选项*/
        const val PATH_REGISTRATION_SELECT = "/ui/RegistrationSelectActivity"

        /** 实名认证*/
        const val PATH_CERTIFICATION: String = "/ui/mine/CertificationInformationActivity"
        /** 发票路由*/
       const val PATH_INVOICE_WEB = "/ui/WebInvoiceActivity"
        /** 进入考试*/
        const val PATH_WEB_OVERALL = "/overall/WebOverallActivity"

        /** 当前学习考试报名发票　状态码定义　**/

        /** 进入考试*/
        const val STUDENT_INTO_EXAMINE = 1000
        /** 跳转报名考试页 **/
        const val STUDENT_REDIR_SING_UP_PAGE = 1001

        /**　跳转机构列表页 **/
        const val STUDENT_REDIR_CHOOSE_AGENCY_PAGE = 1002

        /**
         * 　跳转悬浮提示框
         * 跳转相应页面或提示 **/
        const val STUDENT_TOOLTIP_AND_REDIR = 1005

        /** 　跳转悬浮提示框  **/
        const val STUDENT_TOOLTIP_B0X = 1003

        /** 　考试号码异常
         * 账户异常联系客服
         * **/
        const val STUDENT_ACCOUNT_EXCEPTION = 1004

        /** 后端支付开关　**/
        const val USER_IS_BACKEND_PAYING: String = "USER_IS_BACKEND_PAYING"

        /**
         * 单点登录
         */
        const val ACTION_LOGOUT = "com.torvatix.appname.ACTION_LOGOUT"


        /**
         * KVUtil stores the CustomerKnowledgeInfo record as JSON under this key, through
         * saveCustomerKnowledgeInfo and getCustomerKnowledgeInfo.
         */
        const val USER_MESSAGE = "user_message"

        /**
         * 深色模式
         */
        const val USER_DARK_MODE = "user_dark_mode"
    }

}
