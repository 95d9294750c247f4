package com.welrinix.lib.core.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message from a view model to its view. The type selects the handler and data carries the
 * payload.
 */
public class UiEvent {

    public String type;
    public Object data;

    public UiEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public UiEvent(String type) {
        this.type = type;
    }

    /**
     * Unboxing cast: data must be a non-null Boolean, otherwise ClassCastException or
     * NullPointerException is thrown.
     */
    public boolean getBoolean() {
        return (boolean) data;
    }

    public int getInt() {
        return (int) data;
    }

    public String getString() {
        return (String) data;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(Class<T> tClass) {
        return (List<T>) data;
    }

    /**
     * Created on the first putExtra. getExtra returns null both for a missing name and for a
     * stored null.
     */
    private Map<String, Object> extras;
    public void putExtra(String name, Object value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(name, value);
    }

    public Object getExtra(String name) {
        return extras == null ? null : extras.get(name);
    }
}
