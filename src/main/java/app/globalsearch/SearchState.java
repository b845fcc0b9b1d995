/*
 * Models the states of the global search screen as an abstract base with five final subclasses:
 * initial, loading, no results, a list of organized sites, and an error carrying an ErrorMessage.
 * Every state carries a search text and a focus-request flag, which the screen reads through
 * getSearchText and getFocusRequest. Each subclass keeps its own copies of those two fields,
 * overrides the getters to return them, and defines value-style equals, hashCode and toString over
 * all its fields. The static copy rebuilds a state as the same subclass with new text or a new
 * focus flag, keeping the list or error data as it was.
 */
package app.globalsearch;

import errors.ErrorMessage;

import globalsearch.OrganizedSites;

import hashing.HashCodes;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchState {
    /**
     * Every subclass passes the same values to super that it stores itself. The screen and copy
     * read them through the overridden getters, which return the subclass fields.
     */
    public final boolean focusRequest;
    public final String searchText;

    /**
     * Carries an ErrorMessage besides the text and focus flag, and siteResults shows its
     * errorDescription.
     */
    public static final class ErrorState extends SearchState {
        public final ErrorMessage errorDescription;
        public final boolean focusRequest;
        public final String searchText;

        /**
         * searchText must be non-null, or checkNotNullParameter throws after super has already
         * run.
         */
        public ErrorState(ErrorMessage errorDescription, boolean focusRequest, String searchText) {
            super(focusRequest, searchText);
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            this.errorDescription = errorDescription;
            this.focusRequest = focusRequest;
            this.searchText = searchText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) other;
            // Equal only to another ErrorState with the same errorDescription, focus flag and
            // text. A state of another subclass with the same text and flag is never equal.
            return Intrinsics.areEqual(this.errorDescription, errorState.errorDescription) && getFocusRequest() == errorState.getFocusRequest() && Intrinsics.areEqual(getSearchText(), errorState.getSearchText());
        }

        @Override
        public boolean getFocusRequest() {
            return this.focusRequest;
        }

        @Override
        public String getSearchText() {
            return this.searchText;
        }

        @Override
        public int hashCode() {
            // errorDescription.hashCode() is called directly, so hashing needs a non-null
            // errorDescription, while equals accepts null through Intrinsics.areEqual.
            return getSearchText().hashCode() + HashCodes.mix(this.errorDescription.hashCode() * 31, 31, getFocusRequest());
        }

        @Override
        public String toString() {
            // The label is "Error", for example Error(errorDescription=..., focusRequest=false,
            // searchText=ab).
            StringBuilder sb = new StringBuilder("Error(errorDescription=");
            sb.append(this.errorDescription);
            sb.append(", focusRequest=");
            sb.append(getFocusRequest());
            sb.append(", searchText=");
            sb.append(getSearchText());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Seeds SearchViewModel's flow and is the state that onSearch resets to.
     */
    public static final class InitialState extends SearchState {
        public final boolean focusRequest;
        public final String searchText;

        // Requests focus with an empty search text.
        public InitialState(int defaultsMask) {
            // defaultsMask is never read, so InitialState(0) and InitialState(5) build the same
            // state.
            this(true, "");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitialState)) {
                return false;
            }
            InitialState initialState = (InitialState) other;
            return getFocusRequest() == initialState.getFocusRequest() && Intrinsics.areEqual(getSearchText(), initialState.getSearchText());
        }

        @Override
        public boolean getFocusRequest() {
            return this.focusRequest;
        }

        @Override
        public String getSearchText() {
            return this.searchText;
        }

        @Override
        public int hashCode() {
            // Example: the default state hashes to "".hashCode() + Boolean.hashCode(true) * 31 = 0
            // + 1231 * 31 = 38161.
            return getSearchText().hashCode() + (Boolean.hashCode(getFocusRequest()) * 31);
        }

        @Override
        public String toString() {
            return "InitialState(focusRequest=" + getFocusRequest() + ", searchText=" + getSearchText() + ")";
        }

        /**
         * copy checks searchText before calling this constructor, and InitialState(int) always
         * passes "".
         */
        public InitialState(boolean focusRequest, String searchText) {
            super(focusRequest, searchText);
            this.focusRequest = focusRequest;
            this.searchText = searchText;
        }
    }

    public static final class LoadingState extends SearchState {
        public final boolean focusRequest;
        public final String searchText;

        /**
         * Always sets focusRequest to false. When mask bit 2 is set, the text becomes "" and
         * searchText is ignored, so ("abc", 0) gives Loading(false, abc) and (null, 2) gives
         * Loading with empty text.
         */
        public LoadingState(String searchText, int defaultsMask) {
            this(false, (defaultsMask & 2) != 0 ? "" : searchText);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState)) {
                return false;
            }
            LoadingState loadingState = (LoadingState) other;
            return getFocusRequest() == loadingState.getFocusRequest() && Intrinsics.areEqual(getSearchText(), loadingState.getSearchText());
        }

        @Override
        public boolean getFocusRequest() {
            return this.focusRequest;
        }

        @Override
        public String getSearchText() {
            return this.searchText;
        }

        @Override
        public int hashCode() {
            // Example: Loading(false, "") hashes to 0 + 1237 * 31 = 38347, because
            // Boolean.hashCode(false) is 1237.
            return getSearchText().hashCode() + (Boolean.hashCode(getFocusRequest()) * 31);
        }

        @Override
        public String toString() {
            return "Loading(focusRequest=" + getFocusRequest() + ", searchText=" + getSearchText() + ")";
        }

        public LoadingState(boolean focusRequest, String searchText) {
            super(focusRequest, searchText);
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            this.focusRequest = focusRequest;
            this.searchText = searchText;
        }
    }

    /**
     * Has no defaulting constructor, so it is built only from explicit values, either by copy or
     * by code that creates it directly.
     */
    public static final class NoResultsState extends SearchState {
        public final boolean focusRequest;
        public final String searchText;

        public NoResultsState(boolean focusRequest, String searchText) {
            super(focusRequest, searchText);
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            this.focusRequest = focusRequest;
            this.searchText = searchText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoResultsState)) {
                return false;
            }
            NoResultsState noResultsState = (NoResultsState) other;
            return getFocusRequest() == noResultsState.getFocusRequest() && Intrinsics.areEqual(getSearchText(), noResultsState.getSearchText());
        }

        @Override
        public boolean getFocusRequest() {
            return this.focusRequest;
        }

        @Override
        public String getSearchText() {
            return this.searchText;
        }

        @Override
        public int hashCode() {
            return getSearchText().hashCode() + (Boolean.hashCode(getFocusRequest()) * 31);
        }

        @Override
        public String toString() {
            return "NoResults(focusRequest=" + getFocusRequest() + ", searchText=" + getSearchText() + ")";
        }
    }

    /**
     * Carries the organized site list that siteResults hands to SiteListScreen.Render.
     */
    public static final class SitesDisplayState extends SearchState {
        public final List<OrganizedSites> organizedSites;
        public final boolean focusRequest;
        public final String searchText;

        /**
         * The parameter order (text, list, flag) differs from the (flag, text) order of the other
         * subclasses. Both the list and the text must be non-null.
         */
        public SitesDisplayState(String searchText, List organizedSites, boolean focusRequest) {
            super(focusRequest, searchText);
            Intrinsics.checkNotNullParameter(organizedSites, "organizedSites");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            this.organizedSites = organizedSites;
            this.focusRequest = focusRequest;
            this.searchText = searchText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SitesDisplayState)) {
                return false;
            }
            SitesDisplayState sitesDisplayState = (SitesDisplayState) other;
            // The lists are compared with List.equals, element by element, so two states built
            // from different list instances with equal elements are equal.
            return Intrinsics.areEqual(this.organizedSites, sitesDisplayState.organizedSites) && getFocusRequest() == sitesDisplayState.getFocusRequest() && Intrinsics.areEqual(getSearchText(), sitesDisplayState.getSearchText());
        }

        @Override
        public boolean getFocusRequest() {
            return this.focusRequest;
        }

        @Override
        public String getSearchText() {
            return this.searchText;
        }

        @Override
        public int hashCode() {
            return getSearchText().hashCode() + HashCodes.mix(this.organizedSites.hashCode() * 31, 31, getFocusRequest());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SitesDisplay(organizedSites=");
            sb.append(this.organizedSites);
            sb.append(", focusRequest=");
            sb.append(getFocusRequest());
            sb.append(", searchText=");
            sb.append(getSearchText());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * No null checks are done here; each subclass does its own.
     */
    public SearchState(boolean focusRequest, String searchText) {
        this.focusRequest = focusRequest;
        this.searchText = searchText;
    }

    // Mask bit 1 keeps the current focus request (otherwise focus is requested);
    // mask bit 2 keeps the current search text instead of the given one.
    public static SearchState copy(SearchState state, String searchText, int mask) {
        boolean focusRequest;
        if ((mask & 1) != 0) {
            focusRequest = state.getFocusRequest();
        } else {
            focusRequest = true;
        }
        if ((mask & 2) != 0) {
            searchText = state.getSearchText();
        }
        // The subclass of state decides the result type, and its extra data is carried over
        // unchanged. copy(SitesDisplayState("ab", sites, false), "abc", 1) gives
        // SitesDisplayState("abc", sites, false), and with mask 0 the same call sets focusRequest
        // to true.
        if (state instanceof SitesDisplayState) {
            List<OrganizedSites> organizedSites = ((SitesDisplayState) state).organizedSites;
            Intrinsics.checkNotNullParameter(organizedSites, "organizedSites");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            return new SitesDisplayState(searchText, organizedSites, focusRequest);
        }
        if (state instanceof NoResultsState) {
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            return new NoResultsState(focusRequest, searchText);
        }
        if (state instanceof LoadingState) {
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            return new LoadingState(focusRequest, searchText);
        }
        if (state instanceof InitialState) {
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            return new InitialState(focusRequest, searchText);
        }
        // Reached for any state that is none of the five subclasses. A null state with mask 0 also
        // ends here, while with bit 1 or 2 set it fails earlier in the getter call.
        if (!(state instanceof ErrorState)) {
            throw new NoWhenBranchMatchedException();
        }
        ErrorMessage errorDescription = ((ErrorState) state).errorDescription;
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        return new ErrorState(errorDescription, focusRequest, searchText);
    }

    public boolean getFocusRequest() {
        return this.focusRequest;
    }

    public String getSearchText() {
        return this.searchText;
    }
}
