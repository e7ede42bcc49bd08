package rede.social.helpers;

import rx.Subscriber;

/**
 * A subscriber that does nothing; presenters override the callbacks they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
