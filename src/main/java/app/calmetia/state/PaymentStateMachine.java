/*
 * Declares the contract for a state holder with setters for display and request values, status
 * queries, lifecycle calls, and flows that publish the user, errors, access tokens and
 * configuration. The only method with a body, getUserId, derives its value from getCallback, so
 * the user an implementation stores decides both.
 */
package app.calmetia.state;

import domain.benefit.BenefitList;
import app.security.AccessToken;
import domain.user.User;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface PaymentStateMachine {
   void setAuthToken(String token);

   void setRetryCount(int count);

   /** Whether the legal agreements are synced on every wake-up (some are still to approve). */
   void setUpdateAgreementsEveryWakeup(boolean update);

   void clear();

   String getCurrencyCode();

   void setCallback(User user);

   boolean isActive();

   boolean isFinished();

   int getStatus();

   void setRequest(AccessToken token);

   void setVisible(boolean visible);

   void setListener(BenefitList benefits);

   /**
    * Typed as MutableStateFlow, so callers holding it can set the user as well as collect it,
    * unlike the read-only StateFlow from getConfig.
    */
   MutableStateFlow<User> getResult();

   boolean isReady();

   MutableStateFlow getError();

   void setMessage(String message);

   boolean isLoaded();

   boolean isClosed();

   void setTitle(String title);

   int getCount();

   void setIndex(int index);

   boolean isPending();

   void setWidth(int width);

   void setHeight(int height);

   String getDescription();

   Flow<AccessToken> getItems();

   String getTitle();

   void setChecked(boolean checked);

   boolean isSelected();

   AccessToken getPayload();

   void reset();

   User getCallback();

   void setHint(String hint);

   void close();

   void setEnabled(boolean enabled);

   boolean isValid();

   void setRequired(boolean required);

   int getSize();

   void setLabel(String label);

   String getSubtitle();

   int getOffset();

   void setSource(String source);

   void update(String first, String second, User user);

   void setDelay(int delay);

   void start();

   String getUrl();

   String getKey();

   void setPath(String path);

   String getType();

   void stop();

   void pause();

   void setFlag(boolean flag);

   String getNote();

   String getTag();

   void cancel();

   int getLimit();

   StateFlow getConfig();

   void setCode(String code);

   String getName();

   /** The signed-in user's id, null while no user is loaded (the notification options are the user's). */
   default String getUserId() {
      // Reads the user through getCallback on each call instead of caching it, so the id follows
      // whatever user the implementation currently holds.
      User user = getCallback();
      return user == null ? null : String.valueOf(user.getId());
   }
}
