/*
 * Passes a challenge answer to an Authentication on the task's thread through CallbackTask, with
 * the Authentication and answer carried in the Args holder. Any exception from answerChallenge
 * surfaces as a LayerException of type UNKNOWN.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.task.CallbackTask;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.transport.auth.Authentication;

public class AnswerTask extends CallbackTask<AnswerTask.Args, Void> {
    public AnswerTask(CallbackTask.Callback callback, Args args) {
        super(callback, args);
    }

    @Override
    protected Void execute(Args args) {
        try {
            args.authentication.answerChallenge(args.answer);
        } catch (Exception e) {
            throw new LayerException(LayerException.Type.UNKNOWN, "Could not answer challenge");
        }

        return null;
    }

    /**
     * Both fields are set once at construction and only read by execute.
     */
    public static class Args {
        final Authentication authentication;
        final String answer;

        public Args(Authentication authentication, String answer) {
            this.authentication = authentication;
            this.answer = answer;
        }
    }
}
