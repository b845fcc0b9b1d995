/*
 * Abstract base for the survey item binding. It holds two public SurveyView.SurveyListener fields,
 * one for opening and one for dismissal, for a subclass to apply. bind() casts q6.h_2.m's result
 * for the survey layout.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.velriria.mobile.common.view.survey.SurveyView;
import fi.eventbrokers.sporttipassimobile.R;

public abstract class SurveyItemBinding extends q6.h_2 {

    public SurveyView.SurveyListener openedListener;

    public SurveyView.SurveyListener dismissedListener;

    public SurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SurveyItemBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (SurveyItemBinding) q6.h_2.m(null, root, R.layout.epoxy_item_survey);
    }
}
