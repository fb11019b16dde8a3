/*
 * Generic reply envelope: subclasses fix T to their payload type, and callers test the code before
 * using the data.
 */
package com.calvilio.biz.entity;

/**
 * The envelope of every server reply: {"code": int, "msg": "...", "data": {...}}. Code 1 means the
 * server accepted the request; any other code comes with the server's message.
 */
public class BaseEntity<T> {

    protected int code;
    protected String msg;
    protected T data;

    public BaseEntity() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * On failure this text is what the view is shown.
     */
    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Whether an asynchronous reply may be handed to the view.
     */
    public boolean isNetResultOk() {
        // Accepts only code 1, so a reply with code 0 or 200 is refused.
        return code == 1;
    }

    /**
     * Whether a synchronous reply (TaskApi, uploads) was accepted.
     */
    public boolean isCodeOk() {
        // The same test as isNetResultOk, for synchronous callers.
        return code == 1;
    }
}
