// Stand-in for JPush's CustomMessage (cn.jpush.android.api): a pass-through message's fields.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;
    public String title;
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', message='" + message + "', extra='" + extra
                + "', title='" + title + "'}";
    }
}
