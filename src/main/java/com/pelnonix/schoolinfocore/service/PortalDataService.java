/*
 * Builds and caches the list of portal apps shown for the current tenant. getPortalModel returns
 * the cached model when it already holds at least one app. Otherwise it fetches the tenant's JSON
 * from a static server and falls back to a bundled asset with a matching name. For the
 * "schoolinfoapp" tenant it loads the "default" data plus a second fixed tenant's data the same
 * way, and appends the second list after the first. Both private loaders log and swallow IO and
 * parse errors and return null, so a failure only shrinks the list, possibly to empty.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.pelnonix.schoolinfocore.configuration.Tenant;
import com.pelnonix.schoolinfocore.model.dto.v2.PortalAppModel;
import com.pelnonix.schoolinfocore.model.dto.v2.PortalRootModel;
import com.pelnonix.schoolinfocore.serialization.GsonProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class PortalDataService {
    /**
     * Cache shared by every call to getPortalModel. A cached model with no apps does not count as
     * a hit, so an empty result is fetched again on the next call.
     */
    private PortalRootModel portalRootModel;
    @RootContext
    protected Context context;
    /**
     * execute() blocks the calling thread, so these limits bound how long each of the up to two
     * server requests per refresh can stall.
     */
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    public PortalRootModel getPortalModel(){
        // Only a non-empty app list counts as cached; null apps or zero apps fall through to a
        // full reload.
        if(portalRootModel != null && portalRootModel.getApps() != null && portalRootModel.getApps().size() > 0) {
            return portalRootModel;
        }

        String schoolInfoAppTenantName = null;
        String tenantName = Tenant.getCurrentTenantName();
        // For "schoolinfoapp" the tenant's own files are looked up under "default", and a second
        // fixed tenant file is queued. For example, the server file becomes
        // "default_PortalData.json" and the asset becomes "portal-app-data-default.json".
        if("schoolinfoapp".equals(tenantName)) {
            schoolInfoAppTenantName = String.format("https://static.tenant-portal.example/%s_PortalData.json", "siacanada");
            tenantName = "default";
        }

        PortalRootModel currentTenantModel = getPortalModelFromServer(String.format("https://static.tenant-portal.example/%s_PortalData.json", tenantName));
        PortalRootModel siaTenantModel = null;
        if(schoolInfoAppTenantName != null) {
            siaTenantModel = getPortalModelFromServer(schoolInfoAppTenantName);
        }

        // The asset is used only when the server result is null, which covers network failure, a
        // non-2xx status, malformed JSON, or a JSON body that parses to null.
        if(currentTenantModel == null){
            currentTenantModel = getPortalModelFromAssets(String.format("portal-app-data-%s.json", tenantName));
        }

        if(siaTenantModel == null && schoolInfoAppTenantName != null) {
            siaTenantModel = getPortalModelFromAssets(String.format("portal-app-data-%s.json", "siacanada"));
        }

        // Order is fixed: the current tenant's apps first, then the second tenant's. Duplicates
        // across the two are kept.
        List<PortalAppModel> apps = new ArrayList<>();
        if(currentTenantModel != null && currentTenantModel.getApps() != null) {
            apps.addAll(currentTenantModel.getApps());
        }

        if(siaTenantModel != null && siaTenantModel.getApps() != null) {
            apps.addAll(siaTenantModel.getApps());
        }

        // The cache is replaced even when both sources failed and the list is empty.
        portalRootModel = new PortalRootModel();
        portalRootModel.setApps(apps);
        return portalRootModel;
    }


    /**
     * Reads the whole asset as UTF-8 and parses it with the shared Gson. readLine drops line
     * breaks, which JSON does not need outside strings. Returns null if the asset is missing or
     * cannot be parsed.
     */
    private PortalRootModel getPortalModelFromAssets(String fileName){
        PortalRootModel root = null;
        BufferedReader reader = null;
        try {
            InputStream json = context.getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(json, "UTF-8"));

            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            String jsonString = sb.toString();
            root = GsonProvider.getGson().fromJson(jsonString, PortalRootModel.class);
        } catch (IOException | JsonParseException ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return root;
    }

    /**
     * Blocking GET that never throws for IO or parse errors: it returns null for those and for
     * non-2xx statuses.
     */
    private PortalRootModel getPortalModelFromServer(String url){
        PortalRootModel root = null;

        try {
            Request request = new Request.Builder().url(url).build();

            Response response = httpClient.newCall(request).execute();

            // Non-2xx responses are closed and return null; they are not treated as errors.
            if (response != null && response.isSuccessful()) {
                // string() reads the entire body into memory before parsing.
                String jsonString = response.body().string();
                root = GsonProvider.getGson().fromJson(jsonString, PortalRootModel.class);
            } else if (response != null) {
                response.close();
            }
        } catch (IOException | JsonParseException ex) {
            ex.printStackTrace();
        }

        return root;
    }
}
