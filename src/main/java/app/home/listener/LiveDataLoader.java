package app.home.listener;

import app.live.chat.StringDecoder;
import app.config.rewrite.Contact;
import com.renvatia.singlead.page.home.RealLiveHomeFragment;
import app.storage.AppHelpers;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.renvatia.singlead.page.home.RealLiveHomeFragment$initLiveData$1", f = "RealLiveHomeFragment.kt", l = 81, m = "invokeSuspend")
public final class LiveDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object savedArray;
   public CoroutineScope scope;
   public int savedIndex;
   public Object savedScope;
   public int label;
   public Object savedUrlString;
   public Object savedUrl;
   public Object savedItems;
   public int savedResponseCode;
   public Object savedConnection;
   public Object savedInputStream;
   public Object savedBody;
   public final RealLiveHomeFragment fragment;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LiveDataLoader loader = new LiveDataLoader(this.fragment, completion);
      loader.scope = (CoroutineScope)value;
      return (Continuation)loader;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LiveDataLoader)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      done: {
         Exception error;
         if (state != 0) {
            if (state != 1) {
               String message = StringDecoder.decode("");
               throw new IllegalStateException(message);
            }
            List items = (List)this.savedItems;
            JSONArray array = (JSONArray)this.savedArray;
            String body = (String)this.savedBody;
            InputStream inputStream = (InputStream)this.savedInputStream;
            HttpURLConnection connection = (HttpURLConnection)this.savedConnection;
            URL url = (URL)this.savedUrl;
            String urlString = (String)this.savedUrlString;
            CoroutineScope scope = (CoroutineScope)this.savedScope;
            try {
               AppHelpers.throwOnFailure(result);
               break done;
            } catch (Exception e) {
               error = e;
            }
         } else {
            AppHelpers.throwOnFailure(result);
            CoroutineScope currentScope = this.scope;
            try {
               String urlString = StringDecoder.decode("");
               URL url = new URL(urlString);
               URLConnection opened = url.openConnection();
               if (opened == null) {
                  String message = StringDecoder.decode("");
                  throw new TypeCastException(message);
               }
               HttpURLConnection connection = (HttpURLConnection)opened;
               connection.setRequestMethod(StringDecoder.decode(""));
               connection.connect();
               int responseCode = connection.getResponseCode();
               if (responseCode == 200) {
                  InputStream inputStream = connection.getInputStream();
                  UpdateDialog.Companion config = UpdateDialog.config;
                  String body = config.readStream(inputStream);
                  JSONArray array = new JSONArray(body);
                  int index = array.length() - 1;
                  final List items = new ArrayList();
                  // entries are taken from the last to the first
                  for (; index >= 0; index--) {
                     JSONObject entry = array.getJSONObject(index);
                     String first = entry.getString(StringDecoder.decode(""));
                     String second = entry.getString(StringDecoder.decode(""));
                     String third = entry.getString(StringDecoder.decode(""));
                     String fourth = entry.getString(StringDecoder.decode(""));
                     items.add(new Contact(first, second, third, fourth));
                  }

                  MainCoroutineDispatcher main = Dispatchers.getMain();

                  // adds the loaded items to the fragment on the main thread
                  @DebugMetadata(c = "com.renvatia.singlead.page.home.RealLiveHomeFragment$initLiveData$1$1", f = "RealLiveHomeFragment.kt", l = {}, m = "invokeSuspend")
                  final class AddLiveItems extends SuspendLambda implements Function2<Object, Object, Object> {
                     public CoroutineScope scope;

                     @Override
                     public final Continuation create(Object value, Continuation completion) {
                        AddLiveItems task = new AddLiveItems(completion);
                        task.scope = (CoroutineScope)value;
                        return (Continuation)task;
                     }

                     @Override
                     public final Object invokeSuspend(Object result) {
                        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        AppHelpers.throwOnFailure(result);
                        return LiveDataLoader.this.fragment.items.addAll(items);
                     }

                     public AddLiveItems(Continuation completion) {
                        super(2, completion);
                     }

                     @Override
                     public final Object invoke(Object value, Object completion) {
                        return ((AddLiveItems)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                     }
                  }

                  AddLiveItems task = new AddLiveItems(null);
                  // state kept across the suspension point
                  this.savedScope = currentScope;
                  this.savedUrlString = urlString;
                  this.savedUrl = url;
                  this.savedConnection = connection;
                  this.savedResponseCode = responseCode;
                  this.savedInputStream = inputStream;
                  this.savedBody = body;
                  this.savedArray = array;
                  this.savedIndex = index;
                  this.savedItems = items;
                  this.label = 1;
                  if (AppHelpers.withContext(main, task, this) == suspended) {
                     return suspended;
                  }
               }
               break done;
            } catch (Exception e) {
               error = e;
            }
         }
         error.printStackTrace();
      }

      return Unit.INSTANCE;
   }

   public LiveDataLoader(RealLiveHomeFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }
}
