/*
 * Holds one click listener for a dialog, and declares callbacks for plain clicks, for input
 * validation and for clicks that carry the entered text.
 */
package com.soltetec.diskpanda.listener;

/**
 * @Description: Dialog的监听类
 */
public class DialogAction {
    private ActionListener actionListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onClick();
    }

    public interface CheckInputListener {
        boolean checkInput(String input);
    }

    public interface EditActionListener {
        void onClick(String input);
    }
}
