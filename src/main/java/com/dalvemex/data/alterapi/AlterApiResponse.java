/*
 * Holds one parsed Alter API reply: its status, the session id it carried and its messages.
 * Messages stay null when the reply had no message values.
 */
package com.dalvemex.data.alterapi;

public class AlterApiResponse {
    private ResponseStatus status;
    private String sessionId;
    private ApiMessageList messages;

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public ApiMessageList getMessages() {
        return messages;
    }

    public void setMessages(ApiMessageList messages) {
        this.messages = messages;
    }

    public String getErrorDetail() {
        return null;
    }

    public void setErrorDetail(String errorDetail) {

    }
}
