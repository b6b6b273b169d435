/*
 * Contract for serializable response beans that parse their own server response content.
 */
package com.base.framework.http.bean;

import java.io.Serializable;

public interface BaseEntity extends Serializable {
    /**
     * 对服务端的响应内容进行解析。
     */
    void parse();

    default String unzip(String content) {
        return " GZipUtils.decompress(content)";
    }
}
