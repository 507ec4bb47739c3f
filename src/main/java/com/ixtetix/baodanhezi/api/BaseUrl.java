/*
 * Base addresses for API clients; EventAddDevice builds its event-upload client from Url.
 */
package com.ixtetix.baodanhezi.api;

public class BaseUrl {

    public static String Url ="https://www.app-backend.example/app/policy/";
    public static String newUrl ="https://www.app-backend.example/bdhz/";
    public static String WxUrl = "https://api.weixin.qq.com/sns/";
}
