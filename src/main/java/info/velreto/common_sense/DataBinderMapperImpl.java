/*
 * Resolves a layout id to the binding class generated for that layout, and a bindable-property id
 * to its name. A static table turns each app layout id into a small local number from 1 to 9.
 * getDataBinder switches on that number and checks the root view's tag before it builds the
 * binding. Any id the table doesn't hold yields null, and so do the array form and the tag lookup,
 * which leaves those cases to the caller.
 */
package info.velreto.common_sense;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.velreto.common_sense.databinding.ActivityMoreAppBindingImpl;
import info.velreto.common_sense.databinding.ActivityQuestionBindingImpl;
import info.velreto.common_sense.databinding.ActivityQuestionListBindingImpl;
import info.velreto.common_sense.databinding.ActivityResultBindingImpl;
import info.velreto.common_sense.databinding.ActivityTopBindingImpl;
import info.velreto.common_sense.databinding.AnswerDialogBindingImpl;
import info.velreto.common_sense.databinding.HeaderBindingImpl;
import info.velreto.common_sense.databinding.ResultAnswerDialogBindingImpl;
import info.velreto.common_sense.databinding.ResultMessageDialogBindingImpl;

/**
 * Maps each bound layout of the app to its binding class, checking the root view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local numbers start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold.
   * getDataBinder reads 0 as "not one of ours", so none of these constants may be 0.
   */
  private static final int LAYOUT_ACTIVITYMOREAPP = 1;

  private static final int LAYOUT_ACTIVITYQUESTION = 2;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 3;

  private static final int LAYOUT_ACTIVITYRESULT = 4;

  private static final int LAYOUT_ACTIVITYTOP = 5;

  private static final int LAYOUT_ANSWERDIALOG = 6;

  private static final int LAYOUT_HEADER = 7;

  private static final int LAYOUT_RESULTANSWERDIALOG = 8;

  private static final int LAYOUT_RESULTMESSAGEDIALOG = 9;

  /**
   * The capacity of 9 matches the nine layouts put into the table below. Adding a bound layout
   * needs a new constant, a new entry here and a new switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // The keys are the app's R.layout resource ids and the values are the local numbers above; for
    // example R.layout.header maps to 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_app, LAYOUT_ACTIVITYMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top, LAYOUT_ACTIVITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_dialog, LAYOUT_ANSWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_answer_dialog, LAYOUT_RESULTANSWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_message_dialog, LAYOUT_RESULTMESSAGEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this gives 0, so the code skips the tag check and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a layout handled here must carry a tag, and each layout must carry its own
      // tag. An untagged root throws a RuntimeException, and a root with another tag throws an
      // IllegalArgumentException, so a layout swapped into the wrong screen fails here instead of
      // being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOREAPP: {
          // The tag must equal this exact string; a root inflated from any other layout fails the
          // equals check and reaches the throw below.
          if ("layout/activity_more_app_0".equals(tag)) {
            return new ActivityMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIST: {
          if ("layout/activity_question_list_0".equals(tag)) {
            return new ActivityQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOP: {
          if ("layout/activity_top_0".equals(tag)) {
            return new ActivityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERDIALOG: {
          if ("layout/answer_dialog_0".equals(tag)) {
            return new AnswerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTANSWERDIALOG: {
          if ("layout/result_answer_dialog_0".equals(tag)) {
            return new ResultAnswerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_answer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTMESSAGEDIALOG: {
          if ("layout/result_message_dialog_0".equals(tag)) {
            return new ResultMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_message_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. A null result means this mapper has no
    // binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The app binds every view with its layout id, so no layout is looked up by tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This is the reverse of BR: BR.presenter (1) gives "presenter" and BR._all (0) gives "_all".
    // Any other id falls through to null.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.presenter:
        return "presenter";
    }
    return null;
  }
}
