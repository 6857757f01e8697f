/*
 * Holds the onboarding screen texts that Gson fills from JSON. Each field reads the key named in
 * its SerializedName annotation, not its Java name.
 */
package app.onboarding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnboardingConfig {

    @SerializedName("onboardingScreenTitles")
    public ArrayList<String> titles;

    @SerializedName("onboardingScreenDescriptions")
    public ArrayList<String> descriptions;

    @SerializedName("skipButton")
    public String skipButtonLabel;

    @SerializedName("nextButton")
    public String nextButtonLabel;

    /**
     * Returns the field's own list, so changes made through it change this object. Gson leaves the
     * field null if the JSON lacks the key.
     */
    public ArrayList<String> getDescriptions() {
        return descriptions;
    }

}
