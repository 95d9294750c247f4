/*
 * Builds the app's HTTP stack from parts that feed one another. A lenient Boolean adapter goes
 * into Gson. A logging interceptor and a header interceptor go into the OkHttpClient. The client
 * and Gson go into one Retrofit with an RxJava 2 call adapter and Api.baseUrl. Every repository is
 * then built from that Retrofit. Each provider takes its dependencies as parameters, so the order
 * of creation follows those parameters.
 */
package com.welrinix.vanthinkstudent.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.BuildFlavor;
import com.welrinix.vanthinkstudent.repository.AccountRepository;
import com.welrinix.vanthinkstudent.repository.ClassRepository;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.InfoRepository;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.repository.SpecialRepository;
import com.welrinix.vanthinkstudent.repository.VoiceRepository;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.network.NetConfig;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    TypeAdapter provideBooleanTypeAdapter() {
        return new TypeAdapter<Boolean>() {
            @Override
            public Boolean read(JsonReader in) throws IOException {
                // The next token is checked without consuming it so the matching reader call can
                // be chosen. Numbers map to false only when zero, so 0 gives false and 2 or -1
                // give true; a non-integer such as 1.5 makes nextInt throw. Strings go through
                // Boolean.parseBoolean, so "TRUE" gives true but "1" or "yes" give false. Arrays,
                // objects and other tokens throw IllegalStateException.
                JsonToken peek = in.peek();
                switch (peek) {
                    case BOOLEAN: return in.nextBoolean();
                    case NULL: in.nextNull(); return null;
                    case NUMBER: return in.nextInt() != 0;
                    case STRING: return Boolean.parseBoolean(in.nextString());
                    default: throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                }
            }

            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                // A null Boolean is written as JSON null, and any other value as a JSON boolean.
                if (null == value) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

        };
    }

    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Log output is discarded.
            }
        });
        // BODY level makes the interceptor format the headers and body of every call before
        // handing the text to the logger above.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public Interceptor provideHeaderInterceptor() {
        return chain -> {
            /*获取token*/
            String token = AuthStore.getToken();
            /*获取request的创建者builder*/
            Request.Builder builder = chain.request().newBuilder();
            /*添加header*/
            builder.header("authorization", token);
            // Request.Builder.header replaces any header of the same name, so these fixed values
            // override whatever the request already had.
            builder.header("platform", "android");
            builder.header("version", "1.5");
            builder.header("app-version", "2.1.4.1");
            builder.header("terminalType", "student");
            builder.header("flavor", BuildFlavor.getFlavor());
            // The signature is fetched again on every pass through the interceptor, not once when
            // the client is built.
            builder.header("x-sign", NetConfig.getSignature());
            builder.header("build", NetConfig.Util.getDefaultCode());
            return chain.proceed(builder.build());
        };
    }

    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Interceptor headerInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        {
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            builder.addInterceptor(loggingInterceptor);
            // As a network interceptor, the header interceptor runs once for each network attempt,
            // including retries and redirects, so each attempt gets the current token. The logging
            // interceptor is an application interceptor that runs first, so the request it sees
            // does not yet carry these headers.
            builder.addNetworkInterceptor(headerInterceptor);
        }
        return builder.build();
    }

    Retrofit provideRetrofit(final OkHttpClient client, Gson gson) {
        // Service responses are parsed with the Gson configured below. The RxJava 2 adapter lets
        // service methods return RxJava types instead of Call.
        return new Retrofit.Builder()
                .client(client)
                /*Json 解析*/
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(Api.baseUrl)
                .build();
    }

    /**
     * Each repository provider builds a new instance, and all of them share the Retrofit passed in
     * and so the same client and headers.
     */
    AccountRepository provideAccountRepository(Retrofit retrofit) 
    {

        return new AccountRepository(retrofit);
    }

    VoiceRepository provideVoiceRepository(Retrofit retrofit) {

        return new VoiceRepository(retrofit);
    }

    SpecialRepository provideSpecialRepository(Retrofit retrofit) {

        return new SpecialRepository(retrofit);
    }

    ExerciseRepository provideExerciseRepository(Retrofit retrofit) {

        return new ExerciseRepository(retrofit);
    }

    ClassRepository provideClassRepository(Retrofit retrofit) {

        return new ClassRepository(retrofit);
    }

    PayRepository providePayRepository(Retrofit retrofit) {

        return new PayRepository(retrofit);
    }

    RankRepository provideRankRepository(Retrofit retrofit) {

        return new RankRepository(retrofit);
    }

    LibraryRepository provideLibraryRepository(Retrofit retrofit) {

        return new LibraryRepository(retrofit);
    }

    InfoRepository provideInfoRepository(Retrofit retrofit) {
        return new InfoRepository(retrofit);
    }

    /*Gson解析*/
    Gson provideGson(TypeAdapter booleanTypeAdapter) {
        GsonBuilder builder = new GsonBuilder();
        {
            // Registering both the primitive and the boxed type makes boolean and Boolean fields
            // use the same lenient reading. serializeNulls writes null fields as JSON null instead
            // of leaving them out. disableHtmlEscaping writes characters such as < and & as they
            // are.
            builder.registerTypeAdapter(boolean.class, booleanTypeAdapter);
            builder.registerTypeAdapter(Boolean.class, booleanTypeAdapter);
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            builder.serializeNulls();
            builder.setLenient();
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }

}
