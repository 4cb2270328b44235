// Stand-in for the Google Places SDK (its Maven Central builds need Compose and resources aapt 29 cannot link): only the members this project calls.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /**
     * Answers from a small list of places (name, address line, coordinates): the file that the system property
     * places.list names, else stubs/server/seed/places.json found from the working directory up. Each request is
     * answered on a worker thread, as the service's replies arrive.
     */
    final class Listed implements PlacesClient {
        private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "places");
            t.setDaemon(true);
            return t;
        });
        private static List<JsonObject> places;

        /** A place matches when each word typed starts a word of its name or address. */
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            return Tasks.call(WORKER, () -> {
                List<AutocompletePrediction> out = new ArrayList<>();
                String[] typed = words(request.getQuery());
                for (JsonObject p : places()) {
                    List<String> known = new ArrayList<>();
                    Collections.addAll(known, words(p.get("name").getAsString() + " " + p.get("address").getAsString()));
                    boolean all = typed.length > 0;
                    for (String w : typed) all &= known.stream().anyMatch(k -> k.startsWith(w));
                    if (all) out.add(new AutocompletePrediction(p.get("id").getAsString(), p.get("name").getAsString(), p.get("address").getAsString()));
                }
                return new FindAutocompletePredictionsResponse(out);
            });
        }

        /** The place with the request's id, with the fields asked for. */
        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            return Tasks.call(WORKER, () -> {
                for (JsonObject p : places()) {
                    if (!p.get("id").getAsString().equals(request.getPlaceId())) continue;
                    List<Place.Field> f = request.getPlaceFields();
                    // Types is always the single OTHER here, whatever fields were asked for,
                    // whereas in the real SDK a place carries only the fields requested and takes
                    // its types from the service.
                    return new FetchPlaceResponse(new Place(
                            f.contains(Place.Field.ID) ? request.getPlaceId() : null,
                            f.contains(Place.Field.NAME) ? p.get("name").getAsString() : null,
                            f.contains(Place.Field.LAT_LNG) ? new LatLng(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()) : null,
                            f.contains(Place.Field.ADDRESS) ? p.get("address").getAsString() : null,
                            Collections.singletonList(Place.Type.OTHER)));
                }
                throw new ApiException(new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId()));
            });
        }

        private static String[] words(String text) {
            String t = text == null ? "" : text.toLowerCase(Locale.ROOT).trim();
            return t.isEmpty() ? new String[0] : t.split("[^\\p{L}\\p{N}]+");
        }

        /**
         * The list is read from a local file on the first call and kept for the life of the
         * process. A missing file or a bad parse fails the task with that exception, where the
         * real client would report a failure from the service.
         */
        public static synchronized List<JsonObject> places() throws IOException {
            if (places == null) {
                List<JsonObject> read = new ArrayList<>();
                try (Reader in = Files.newBufferedReader(file())) {
                    for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("places")) read.add(e.getAsJsonObject());
                }
                places = read;
            }
            return places;
        }

        private static Path file() throws IOException {
            String p = System.getProperty("places.list");
            if (p != null) return Paths.get(p);
            for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
                Path f = d.resolve("stubs/server/seed/places.json");
                if (Files.isRegularFile(f)) return f;
            }
            throw new IOException("stubs/server/seed/places.json not found; set -Dplaces.list");
        }
    }
}
