/*
 * Response body carrying a public list of DialogAdEntity records on top of whatever BaseRspBean
 * supplies. The list stays null when the response has none.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;

import java.util.List;

@Keep
public class DialogAdListEntity extends BaseRspBean {
    public List<DialogAdEntity> list;
}
