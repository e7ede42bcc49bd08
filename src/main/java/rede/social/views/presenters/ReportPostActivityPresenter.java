/*
 * Submits a content report and keeps the loading box in step with the request. submitReport shows
 * the box and sends the report with the stored token on the io scheduler. On the main thread it
 * hides the box again after an error, a success flag or a failure flag, showing the matching
 * success or error message each time.
 */
package rede.social.views.presenters;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.SubmitReportResponse;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.ReportPostActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPostActivityPresenter extends BasePresenter<ReportPostActivityViewInterface> {

    Subscription submitReportSubscriber;
    RedeSocialService redeSocialService;

    @Inject
    public ReportPostActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(ReportPostActivityViewInterface view) {
        super.bindView(view);

    }


    public void submitReport(boolean isAnonymous, int typeId, int contentId, String description){
        view.showLoadingBox(true);
        submitReportSubscriber = redeSocialService.submitReport(isAnonymous,typeId,contentId,description, Utils.getToken(view.getContext())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<SubmitReportResponse>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("App","getUserNetworks onErroring");
                view.showErrorMessage();
                view.showLoadingBox(false);
                e.printStackTrace();
            }

            @Override
            public void onNext(SubmitReportResponse response) {
                super.onNext(response);
                Log.e("App","getUserNetworks onNext");

                // A response that arrives with success false looks to the user the same as a
                // network error.
                if(response.getSuccess()) {
                    view.showSuccessMessage();
                    view.showLoadingBox(false);
                }else{
                    view.showErrorMessage();
                    view.showLoadingBox(false);
                }

                // Unsubscribing on the first response ends the call. onCompleted repeats it, which
                // does nothing on a Subscription that is already unsubscribed.
                submitReportSubscriber.unsubscribe();
            }

            @Override
            public void onCompleted() {
                Log.e("App","getUserNetworks onCompleted");

                submitReportSubscriber.unsubscribe();
            }
        });
    }

}
