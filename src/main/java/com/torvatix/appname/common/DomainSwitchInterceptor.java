/*
 * Redirects each outgoing OkHttp request to the server named in its domain header, when that
 * header is present and non-empty. The scheme, host and port come from that URL, while the
 * request's path, query and headers stay. Without the header, the request passes through
 * unchanged.
 */
package com.torvatix.appname.common;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 域名变换拦截器
 */
public class DomainSwitchInterceptor implements Interceptor {
    public Request buildRequest(Chain chain) {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        String domainUrl = request.header("domain");

        if (domainUrl != null && domainUrl.length() > 0) {
            // HttpUrl.get throws IllegalArgumentException if the header is not a valid http or
            // https URL.
            HttpUrl newBaseUrl = HttpUrl.get(domainUrl);

            //用请求头 domain 中地址的部分属性替换原url，组合一个新的url
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();

            request = request.newBuilder().url(newFullUrl).build();
        }

        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(buildRequest(chain));
    }
}
