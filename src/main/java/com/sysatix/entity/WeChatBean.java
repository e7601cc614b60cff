/*
 * WeChat account fields: union id, avatar and nickname strings.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class WeChatBean extends Entity{

    public String wechat_unionid;
    public String wechat_avatar;
    public String wechat_nickname;
}
