package com.ixronix.pm.opentd.data.entity.imitate

/**
 * @pdm_ignore 上行
 * */
data class ImitateLoginAndRegisterRequest(
    var loginType:Int = 1,
    var mechanism:String = "JYZX",
    var loginSource:String = "android",
    var mobile:String = "",
    var password:String = "",
    var sourceCode:String = "APP_100"

)
