/*
 * A process-wide singleton that hands out API objects. It creates each type once through the
 * configured ApiFactory and caches it under the class's canonical name, so repeated requests for a
 * type share one instance.
 */
package su.priritia.rosakhutor2.network;

import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.network.api.BaseApi;
import su.priritia.rosakhutor2.network.api.factory.ApiFactory;

public class ApiProvider {
    private static final ApiProvider instance = new ApiProvider();
    private ApiFactory apiFactory;
    private Map<String, BaseApi> apiMap = new HashMap<>();
    public final UserTokenInfo userTokenInfo = new UserTokenInfo();

    public void setFactory(ApiFactory apiFactory){
        this.apiFactory = apiFactory;
    }

    /**
     * setFactory must be called before the first request for any type not yet cached, because
     * creation goes through apiFactory.
     */
    @SuppressWarnings("unchecked")
    public  <T extends BaseApi> T get(Class <T> apiType){
        String typeName = apiType.getCanonicalName();
        if (apiMap.containsKey(typeName)){
            return (T) apiMap.get(typeName);
        }
        BaseApi api = apiFactory.create(apiType);
        apiMap.put(typeName, api);
        return (T) api;
    }

    public synchronized static ApiProvider getInstance(){
        return instance;
    }
}
