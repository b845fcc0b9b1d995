/*
 * Plain mutable holder of request fields, all public and unvalidated; toString renders method,
 * query, payload, url and tid in quotes and leaves out appId and headers.
 */
package signmessage;

import com.huawei.hms.framework.common.b_2;

public final class SignMessageReq {
    public String method;
    public String query;
    public String payload;
    public String appId;
    public String url;
    public String tid;
    public String[] headers;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignMessageReq{method='");
        sb.append(this.method);
        sb.append("', query='");
        sb.append(this.query);
        sb.append("', payload='");
        sb.append(this.payload);
        sb.append("', url='");
        sb.append(this.url);
        sb.append("', tid='");
        return b_2.b(sb, this.tid, "'}");
    }
}
