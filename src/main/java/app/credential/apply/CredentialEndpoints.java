/*
 * Declares one POST call and one GET call on the network kit's REST client, each returning a
 * Submit handle.
 */
package app.credential.apply;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface CredentialEndpoints {
  @POST
  Submit submitCredential();

  @GET
  Submit fetchCredential();
}
