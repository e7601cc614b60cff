// Stand-in for JPush's JPushMessage (cn.jpush.android.api): a tag/alias operation's result.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private int errorCode;
    private int sequence;

    public String getAlias() { return alias; }
    public Set<String> getTags() { return tags; }
    public int getErrorCode() { return errorCode; }
    public int getSequence() { return sequence; }
}
